/*
 * Carries a message String and is Serializable. ArrayBean extends it, so those objects carry
 * message too.
 */
package com.ixvafen.wuhuhui.beans;

import java.io.Serializable;

public class ErrorBean implements Serializable {

	public String message;
}
