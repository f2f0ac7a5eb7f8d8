package b.b.a;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.concurrent.Callable;

public class f_2 implements Callable {
  public final LottieAnimationView b_4;
  public final String a;

  public f_2(LottieAnimationView lottieAnimationView, String assetName) {
    this.b_4 = lottieAnimationView;
    this.a = assetName;
  }

  @Override
  public Object call() {
    s result;
    if (b_4.w_2) {
      final Context context = b_4.getContext();
      Map<String, u<g_2>> tasks = h_2.a_4;
      result = h_2.b(context, a, "asset_" + a);
    } else {
      result = h_2.b(b_4.getContext(), a, null);
    }
    return result;
  }
}
