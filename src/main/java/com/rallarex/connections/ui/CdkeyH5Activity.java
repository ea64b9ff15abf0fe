package com.rallarex.connections.ui;

/**
 * The activity page of the mine tab (extra "showUrl", the page with the user's share token): a
 * web page shown as H5Activity shows one.
 */
public class CdkeyH5Activity extends H5Activity {
}
