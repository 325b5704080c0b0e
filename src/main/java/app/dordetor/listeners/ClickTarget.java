package app.dordetor.listeners;

import app.dordetor.db.DordeTorDao;

import base.BaseActivity;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Pairs an activity with an integer kind; both are fixed at construction. As the location callback
 * of that activity, each result goes to DordeTorDao's location handler (kind 0), which updates the
 * screen that kind names.
 */
public final class ClickTarget extends LocationCallback {
  public final int kind;
  public final BaseActivity target;

  public ClickTarget(BaseActivity target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    new DordeTorDao(0, locationResult).onLocationResult(this);
  }
}
