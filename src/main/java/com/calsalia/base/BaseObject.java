package com.calsalia.base;

/**
 * Common superclass of the entities; declares no members.
 */
public class BaseObject {
}
