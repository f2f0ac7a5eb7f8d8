/*
 * Final unchecked exception type adding nothing beyond RuntimeException's default behaviour.
 */
package com.norlatia.falciabla.base.adapter.generic.exception;

public final class NoSuchRecyclerViewTypeException extends RuntimeException {

}
