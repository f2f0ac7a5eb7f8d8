/*
 * Describes a navigation action from the fortune prefix screen to the send fortune screen. It
 * carries a CoffeeType and a ResponseEditor, which getArguments packs into a Bundle under the keys
 * type and editor.
 */
package app.fortune.prefix

import android.os.Bundle
import android.os.Parcelable
import com.norlatia.falciabla.model.enums.CoffeeType
import com.norlatia.falciabla.model.response.ResponseEditor
import java.io.Serializable

data class ActionFragmentFortunePrefixToFragmentSendFortune(
    val type: CoffeeType,
    val editor: ResponseEditor
) {
    // Packs both arguments into a Bundle, as Parcelable when possible, else as Serializable.
    fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so every instance takes the
        // same branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(CoffeeType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoffeeType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // Kotlin enums implement Serializable through java.lang.Enum, so an enum type is
            // stored by the branch above instead of reaching this one.
            throw UnsupportedOperationException(
                CoffeeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ResponseEditor::class.java)) {
            // The editor goes through the same Parcelable-then-Serializable check as type, under
            // its own key.
            result.putParcelable("editor", this.editor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResponseEditor::class.java)) {
            result.putSerializable("editor", this.editor as Serializable)
        } else {
            throw UnsupportedOperationException(
                ResponseEditor::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
