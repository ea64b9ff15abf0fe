/*
 * Dagger factory whose get() returns a new DbDeleteTool built without a context.
 */
package com.rallarex.connections.db.tool;

import dagger.internal.Factory;

public enum DbDeleteTool_Factory implements Factory<DbDeleteTool> {
  INSTANCE;

  public static Factory<DbDeleteTool> create() {
    return INSTANCE;
  }

  @Override
  public DbDeleteTool get() {
    return new DbDeleteTool();
  }
}
