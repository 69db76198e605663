/*
 * Wraps one Integer value; being boxed, it can be null, which is distinct from 0.
 */
package me.tx.newreward.entity.common;

public class CommonIntEntity {
  private Integer value;
  public Integer getValue() { return value; }
  public void setValue(Integer v) { value = v; }
}
