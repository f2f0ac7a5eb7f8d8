package b.b.a;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class g_2 {
  public final v a = new v();
  public final HashSet<String> b_4 = new HashSet<>();

  public Map<String, List<b.b.a.c0.l.e_2>> c;
  public Map<String, n> d;
  public Map<String, b.b.a.c0.c_2> e;
  public List<b.b.a.c0.h_2> f;
  public e.f.i_2<b.b.a.c0.d_2> g;
  public e.f.e_2<b.b.a.c0.l.e_2> h;
  public List<b.b.a.c0.l.e_2> i;
  public Rect j;
  public float k;
  public float l;
  public float m;
  public boolean n;
  public int o = 0;

  public b.b.a.c0.h_2 d(String markerName) {
    int size = f.size();
    for (int index = 0; index < size; index++) {
      b.b.a.c0.h_2 marker = f.get(index);
      // Names match ignoring case, also when the marker's name ends with a carriage return
      boolean matches = marker.a.equalsIgnoreCase(markerName);
      if (!matches && marker.a.endsWith("\r")) {
        String name = marker.a;
        matches = name.substring(0, name.length() - 1).equalsIgnoreCase(markerName);
      }
      if (matches) {
        return marker;
      }
    }
    return null;
  }

  public b.b.a.c0.l.e_2 e(long id) {
    return this.h.i(id, null);
  }

  public void a(String warning) {
    b.b.a.f0.c_2.b(warning);
    b_4.add(warning);
  }

  public float c() {
    return (l - k);
  }

  public float b() {
    return (long) (c() / m * 1000);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (b.b.a.c0.l.e_2 layer : i) {
      sb.append(layer.a("\t"));
    }
    return sb.toString();
  }

}
