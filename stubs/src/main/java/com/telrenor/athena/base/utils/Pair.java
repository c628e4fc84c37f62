/*
 * Stand-in for the Athena base library's Pair: two values held together.
 */
package com.telrenor.athena.base.utils;

public class Pair<F, S> {

  private final F first;

  private final S second;

  public Pair(F first, S second) {
    this.first = first;
    this.second = second;
  }

  public F getFirst() {
    return first;
  }

  public S getSecond() {
    return second;
  }
}
