/*
 * Groups several Result values and reports whether any of them is loading, succeeded or failed,
 * and which exception the first failure carries. Each query scans the array in order and stops at
 * the first match, so an empty group answers false, or null from findError.
 */
package app.base.result;

import app.core.result.Result;

import kotlin.jvm.internal.Intrinsics;
public class FlowGroup {
    /**
     * Public and reassignable; every query reads whichever array is held at the time of the call.
     */
    public Result<?>[] flows;

    /**
     * Varargs lets callers pass results one by one; a null element matches none of the instanceof
     * checks and is skipped.
     */
    public FlowGroup(Result<?>... flows) {
        Intrinsics.checkNotNullParameter(flows, "flows");
        this.flows = flows;
    }

    public final boolean hasLoading() {
        for (Result<?> result : this.flows) {
            if (result instanceof Result.Loading) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSuccess() {
        for (Result<?> result : this.flows) {
            if (result instanceof Result.Success) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasError() {
        for (Result<?> result : this.flows) {
            if (result instanceof Result.Error) {
                return true;
            }
        }
        return false;
    }

    // Returns the exception of the first failed flow, or null if none failed.
    public final Throwable findError() {
        // With two failed results, for example, only the exception of the earlier one in the array
        // is returned.
        for (Result<?> result : this.flows) {
            if (result instanceof Result.Error) {
                Result.Error error = (Result.Error) result;
                return error.exception;
            }
        }
        return null;
    }
}
