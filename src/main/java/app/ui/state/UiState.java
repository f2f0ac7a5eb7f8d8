/*
 * Defines the screen states a view model can emit: loading, content, empty, error, no connection
 * and dialog. Each is a final nested subclass with value equality. Two states of the same kind
 * with equal fields compare equal and hash alike, while states of different kinds never do,
 * because equals checks the exact nested type. Loading, content, error and no connection can carry
 * a RequestType; error and no connection also carry a title and a required message; empty and
 * dialog carry nothing.
 */
package app.ui.state;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public abstract class UiState {
    public UiState() {

    }

    /**
     * Ignores the marker and behaves like the no-argument constructor.
     */
    public UiState(DefaultConstructorMarker marker) {
    }

    public final static class ShowLoading extends UiState {
        public final RequestType requestType;

        public ShowLoading() {
            // Without an argument the request type is null, so this instance equals any other
            // ShowLoading built the same way.
            this.requestType = null;
        }

        public ShowLoading(RequestType requestType) {
            this.requestType = requestType;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowLoading)) return false;
            final ShowLoading that = (ShowLoading) other;
            // Intrinsics.areEqual is null-safe: two nulls are equal, and otherwise it defers to
            // equals.
            return Intrinsics.areEqual(requestType, that.requestType);
        }

        @Override
        public int hashCode() {
            return requestType == null ? 0 : requestType.hashCode();
        }

        @Override
        public String toString() {
            return "ShowLoading(requestType=" + requestType + ")";
        }
    }

    public final static class ShowContent extends UiState {
        public final RequestType requestType;

        public ShowContent() {
            // Delegates to the one-argument constructor with a null request type.
            this(null);
        }

        public ShowContent(RequestType requestType) {
            this.requestType = requestType;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowContent)) return false;
            final ShowContent that = (ShowContent) other;
            return Intrinsics.areEqual(requestType, that.requestType);
        }

        @Override
        public int hashCode() {
            return requestType == null ? 0 : requestType.hashCode();
        }

        @Override
        public String toString() {
            return "ShowContent(requestType=" + requestType + ")";
        }
    }

    /**
     * Has no fields, so all instances are equal to each other.
     */
    public final static class ShowEmpty extends UiState {

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowEmpty)) return false;
            // this state carries no title, message or request type
            return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            // Zero for every instance, which keeps hashCode consistent with equals treating all
            // instances alike.
            return 0;
        }

        @Override
        public String toString() {
            return "ShowEmpty(title=null, message=null, requestType=null)";
        }
    }

    public final static class ShowError extends UiState {
        public final String title;
        public final String message;
        public final RequestType requestType;

        public ShowError(String title, String message, RequestType requestType) {
            // A null message is rejected with an exception before any field is set; title and
            // requestType may be null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
            this.requestType = requestType;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowError)) return false;
            final ShowError that = (ShowError) other;
            return Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(message, that.message) && Intrinsics.areEqual(requestType, that.requestType);
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 and uses 0 for a null field. For example, title
            // null, message "x" and requestType null give 0, then 31*0+120=120, then
            // 31*120+0=3720.
            int result = title == null ? 0 : title.hashCode();
            result = 31 * result + (message == null ? 0 : message.hashCode());
            result = 31 * result + (requestType == null ? 0 : requestType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ShowError(title=" + title + ", message=" + message + ", requestType=" + requestType + ")";
        }
    }

    /**
     * Has the same fields and rules as ShowError but is a distinct type, so a ShowError and a
     * ShowNoConnection with equal fields are not equal.
     */
    public final static class ShowNoConnection extends UiState {
        public final String title;
        public final String message;
        public final RequestType requestType;

        public ShowNoConnection(String title, String message, RequestType requestType) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
            this.requestType = requestType;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowNoConnection)) return false;
            final ShowNoConnection that = (ShowNoConnection) other;
            return Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(message, that.message) && Intrinsics.areEqual(requestType, that.requestType);
        }

        @Override
        public int hashCode() {
            int result = title == null ? 0 : title.hashCode();
            result = 31 * result + (message == null ? 0 : message.hashCode());
            result = 31 * result + (requestType == null ? 0 : requestType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ShowNoConnection(title=" + title + ", message=" + message + ", requestType=" + requestType + ")";
        }
    }

    /**
     * Carries no data; all instances are equal and hash to 0.
     */
    public final static class ShowDialog extends UiState {

        public ShowDialog(
        ) {
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowDialog)) return false;
            // this state carries no message
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "ShowDialog(message=null)";
        }

    }
}
