/*
 * Holds one public array of twenty constant int values. The array is mutable and shared, so a
 * write to any slot is seen by every reader.
 */
package app.res;

public final class AttrIds {

  public static final int[] attrIds = {
      2130968634,
      2130968900,
      2130968901,
      2130968902,
      2130968903,
      2130968904,
      2130968905,
      2130968906,
      2130968918,
      2130968919,
      2130968920,
      2130968921,
      2130968922,
      2130968925,
      2130968926,
      2130968933,
      2130968934,
      2130969165,
      2130969166,
      2130969167
  };

}
