package br.com.cyveZo;

/**
 * This class enumerates all the field identifiers in the project that a variable binds against.
 */
public class BR {
  /**
   * Id 0 stands for "all fields". The mapper's InnerBrLookup turns 0 back into "_all".
   */
  public static final int _all = 0;
}
