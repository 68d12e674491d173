package org.litepal.crud;

import android.app.ActivityThread;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Replacement for LitePal's DataSupport, written from the app's calls, on Android's SQLite. Each
 * model class that extends it is stored in its own table, made on first use, with one column per
 * field of a plain type (strings, numbers, booleans) and a baseobjid key; a number field named id
 * is given the row id too. Rows come back in the order they were saved. Conditions are SQL with ? placeholders and their values.
 */
public class DataSupport {
    /**
     * Fixed in this stub, whereas LitePal takes the database name and version from litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    /** Row id of this object once saved; 0 while unsaved. */
    private transient long baseObjId;

    public boolean save() {
        try {
            SQLiteDatabase db = database(getClass());
            ContentValues values = new ContentValues();
            for (Field field : columns(getClass())) {
                putValue(values, field.getName(), field.get(this));
            }
            if (baseObjId > 0) {
                db.update(tableName(getClass()), values, "baseobjid = ?", new String[] {String.valueOf(baseObjId)});
                return true;
            }
            long id = db.insert(tableName(getClass()), null, values);
            if (id == -1) {
                return false;
            }
            setRowId(this, id);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    /**
     * Deletes this object's row. The object counts as unsaved afterwards, so a later save stores
     * it again as a new, latest row.
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int count = database(getClass()).delete(tableName(getClass()), "baseobjid = ?", new String[] {String.valueOf(baseObjId)});
        setRowId(this, 0);
        return count;
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            for (T item : collection) {
                item.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    /**
     * Deletes the rows that match the conditions: the first is the where clause, the rest its
     * values. With no conditions every row goes.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        return database(modelClass).delete(tableName(modelClass), where, arguments(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /**
     * A query narrowed by where(...); find(modelClass) reads the matching rows.
     */
    public static class ClusterQuery {
        private final String[] conditions;

        ClusterQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            synchronized (DataSupport.class) {
                return query(modelClass, conditions.length > 0 ? conditions[0] : null, arguments(conditions));
            }
        }
    }

    private static String[] arguments(String[] conditions) {
        if (conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    private static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Cursor cursor = database(modelClass).query(tableName(modelClass), null, where, args, null, null, "baseobjid");
        try {
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(item, readValue(cursor, index, field.getType()));
                    }
                }
                setRowId((DataSupport) item, cursor.getLong(cursor.getColumnIndex("baseobjid")));
                result.add(item);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    private static void setRowId(DataSupport item, long id) {
        item.baseObjId = id;
        Field idField = idField(item.getClass());
        if (idField == null) {
            return;
        }
        try {
            if (idField.getType() == int.class || idField.getType() == Integer.class) {
                idField.set(item, (int) id);
            } else {
                idField.set(item, id);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Such a field gets the row id, but it is also stored as a column of its own beside baseobjid.
     * In LitePal the id field is the table's primary key column itself.
     */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (field.getName().equalsIgnoreCase("id") && !Modifier.isStatic(field.getModifiers())
                        && (type == int.class || type == Integer.class || type == long.class || type == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /** The fields stored as columns: the instance fields of a plain type. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        // Any other type, such as java.util.Date, gets no column and is never stored here, whereas
        // LitePal stores Date fields too.
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Number) {
            if (value instanceof Double || value instanceof Float) {
                values.put(column, ((Number) value).doubleValue());
            } else {
                values.put(column, ((Number) value).longValue());
            }
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getName().replace('.', '_').replace('$', '_');
    }

    /** The database, with the model's table made on its first use in this process. */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = getHelper().getWritableDatabase();
        if (createdTables.add(modelClass)) {
            // A table made earlier keeps its columns, so a field added to the model later gets no
            // column here. LitePal instead alters its tables to match the models when the version
            // in litepal.xml rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(tableName(modelClass)).append(" (baseobjid INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /**
     * The app's context is taken from the running process, as the app hands none in; a new
     * application (a new process, or a new test) gets its own helper.
     */
    private static synchronized SQLiteOpenHelper getHelper() {
        // LitePal needs a context from LitePal.initialize or its LitePalApplication; this stub
        // needs neither.
        Context context = ActivityThread.currentApplication();
        if (helper == null || helperContext != context) {
            helperContext = context;
            createdTables.clear();
            helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper;
    }
}
