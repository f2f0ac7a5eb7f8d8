/*
 * Plain enum of four constants with no fields or methods.
 */
package com.norlatia.falciabla.model.enums;

public enum CoffeeType {
    COFFEE,
    HAND,
    LOVE,
    TAROT


}
