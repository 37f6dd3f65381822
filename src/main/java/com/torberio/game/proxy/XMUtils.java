package com.torberio.game.proxy;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class XMUtils {

	/**
	 * @return the value of key in the app's assets/xmconfig.properties, or null when the key or
	 *         the file is missing
	 */
	public static String getXMConfig(Context context, String key) {
		Properties config = new Properties();
		// The file is reopened and parsed on every call, and an absent file reaches the catch and
		// gives null.
		try (InputStream in = context.getAssets().open("xmconfig.properties")) {
			config.load(in);
		} catch (IOException e) {
			return null;
		}
		return config.getProperty(key);
	}
}
