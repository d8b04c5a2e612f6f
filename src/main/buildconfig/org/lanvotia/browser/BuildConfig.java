package org.lanvotia.browser;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.lanvotia";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.0.17";
  public static final String LANVOTIA_API_BASE = "${lanvotia.api.base}";
  public static final String LANVOTIA_CDN_BASE = "${lanvotia.cdn.base}";
  public static final String LANVOTIA_CLIENT_TOKEN = "YOUR_CLIENT_TOKEN";
  public static final String LANVOTIA_ORG_BASE = "${lanvotia.org.base}";
  public static final String PROXY_PROBE_URL = "${lanvotia.proxy.probe}";
}
