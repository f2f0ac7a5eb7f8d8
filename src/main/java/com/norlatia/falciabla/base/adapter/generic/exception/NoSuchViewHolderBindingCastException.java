/*
 * Final unchecked exception type; it declares no members, so it carries no message.
 */
package com.norlatia.falciabla.base.adapter.generic.exception;

public final class NoSuchViewHolderBindingCastException extends RuntimeException {

}
