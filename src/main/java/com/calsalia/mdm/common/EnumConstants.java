/*
 * Declares a class in the common package with no members.
 */
package com.calsalia.mdm.common;

public class EnumConstants {
}
