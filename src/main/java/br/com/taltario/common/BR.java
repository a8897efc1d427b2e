/*
 * Declares binding-variable ids; only _all, value 0, exists here.
 */
package br.com.taltario.common;

public class BR {
  public static final int _all = 0;
}
