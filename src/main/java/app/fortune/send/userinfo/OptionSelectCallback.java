/*
 * List-dialog selection handler that copies a chosen option into one of three view-model fields of
 * UserInfoBottomSheet. index picks the field: 0 sets userSex, 1 userRelationship and 2 userCareer.
 * values holds the stored codes in the same order as the dialog labels.
 */
package app.fortune.send.userinfo;

import androidx.databinding.ObservableField;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectCallback extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0:
                // Only the second argument, the chosen position, is read; it indexes values, so
                // choosing the second gender label (position 1) stores "female".
                int sexIndex = ((Number) p2).intValue();
                ((ObservableField) ((UserInfoBottomSheet) sheet).getViewModel().userSex).set(((ArrayList) values).get(sexIndex));
                break;
            case 1:
                int relationshipIndex = ((Number) p2).intValue();
                ((ObservableField) ((UserInfoBottomSheet) sheet).getViewModel().userRelationship).set(((ArrayList) values).get(relationshipIndex));
                break;
            case 2:
                int careerIndex = ((Number) p2).intValue();
                ((ObservableField) ((UserInfoBottomSheet) sheet).getViewModel().userCareer).set(((ArrayList) values).get(careerIndex));
                break;
            default:
                // Any other index throws, since throw null raises NullPointerException.
                throw null;
        }

        return Unit.INSTANCE;
    }
	public OptionSelectCallback(int index, Object sheet, Object labels, Object values) {
        super(3);
        this.index = index;
        this.sheet = sheet;
        this.labels = labels;
        this.values = values;
    }

    public final int index;
    public final Object sheet;
	public final Object labels;
	public final Object values;
}
