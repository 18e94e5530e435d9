/*
 * Declares an empty class in the payment package with no members.
 */
package com.app.waterheating.pay;

public class empty {
}
