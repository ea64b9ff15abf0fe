/*
 * Hands out DBSelectTool objects through a single enum constant, and each get call builds a new
 * one.
 */
package com.rallarex.connections.db.tool;

import dagger.internal.Factory;

public enum DBSelectTool_Factory implements Factory<DBSelectTool> {
  INSTANCE;

  @Override
  public DBSelectTool get() {
    return new DBSelectTool();
  }

  public static Factory<DBSelectTool> create() {
    return INSTANCE;
  }
}
