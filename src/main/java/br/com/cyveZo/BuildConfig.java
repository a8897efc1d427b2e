package br.com.cyveZo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.cyveZo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "quanta";
  public static final int VERSION_CODE = 1726260644;
  public static final String VERSION_NAME = "2.43.2";
}
