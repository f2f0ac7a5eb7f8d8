package app.di;

import f.a.a.b.a;

/**
 * One abstract type combining the interfaces listed here.
 */
public abstract class ModuleBase implements a, f.a.a.c.c.a.a_2,
  f.a.a.c.c.b_2.d_2, f.a.b.a {
}
