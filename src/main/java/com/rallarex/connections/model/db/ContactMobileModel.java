/*
 * Adds no fields or methods; it only reuses MobileTb under this package.
 */
package com.rallarex.connections.model.db;

import com.rallarex.connections.db.entity.MobileTb;

public class ContactMobileModel extends MobileTb {
}
