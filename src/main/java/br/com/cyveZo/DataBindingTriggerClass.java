package br.com.cyveZo;

/**
 * This is a magic annotation processing trigger class.
 */
public class DataBindingTriggerClass {
}
