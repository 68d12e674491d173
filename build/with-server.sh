#!/bin/sh
# Builds the app, starts the stand-in shop server (stubs/server) on this machine, runs Maven with
# the given arguments (the tests, or the launcher), then stops the server.
# The app keeps its own URLs: surefire's proxy settings (pom.xml) send them to this server.
set -e
cd "$(dirname "$0")/.."
port=${SHOP_PORT:-18080}
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -cp "target/classes:$(cat target/cp.txt)" server.ShopServer $port stubs/server/shop.json > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for i in $(seq 1 50); do
    curl -s -o /dev/null -x http://127.0.0.1:$port http://api.shop.example/ && break
    sleep 0.2
done
mvn -B -Dshop.port=$port "$@"
