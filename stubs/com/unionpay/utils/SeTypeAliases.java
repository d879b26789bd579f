/*
 * Stand-in for the UnionPay SDK's table of secure-element type aliases (not served). The table
 * is not rebuilt: it is empty, so each type stands for itself.
 */
package com.unionpay.utils;

import java.util.HashMap;

public class SeTypeAliases extends HashMap<String, String> {
}
