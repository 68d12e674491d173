/*
 * Bundles a login outcome, a LoginDataEntity and a shop id in public mutable fields that callers
 * read and write directly.
 */
package com.seltadex.mode;

public class LoginSuccess {
	public boolean isLoginSuccess;
	public LoginDataEntity userLoginInfo;
	public String shopId;

	public LoginSuccess(boolean isLoginSuccess, LoginDataEntity userLoginInfo) {
		// Delegates with an empty shopId, so this constructor never leaves shopId null.
		this(isLoginSuccess, userLoginInfo, "");
	}

	public LoginSuccess(boolean isLoginSuccess, LoginDataEntity userLoginInfo, String shopId) {
		this.isLoginSuccess = isLoginSuccess;
		this.userLoginInfo = userLoginInfo;
		this.shopId = shopId;
	}
}
