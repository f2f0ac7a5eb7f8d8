/*
 * Final unchecked exception type with no fields, messages or constructors of its own.
 */
package com.norlatia.falciabla.base.adapter.generic.exception;

public final class NoSuchRecyclerItemTypeException extends RuntimeException {

}
