/*
 * Empty final class with no members or behavior.
 */
package com.lorrora.slot;

public final class ResourceIds {}
