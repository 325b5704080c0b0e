package app.dordetor.listeners;

import base.BaseActivity;

/**
 * Pairs an activity with an integer kind; both are fixed at construction.
 */
public final class ClickTarget {
  public final int kind;
  public final BaseActivity target;

  public ClickTarget(BaseActivity target, int kind) {
    this.kind = kind;
    this.target = target;
  }

}
