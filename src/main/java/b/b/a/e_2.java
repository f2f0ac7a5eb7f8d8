package b.b.a;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public class e_2 implements Callable {
  public final LottieAnimationView b_4;
  public final int a;

  public e_2(LottieAnimationView lottieAnimationView, int resId) {
    this.b_4 = lottieAnimationView;
    this.a = resId;
  }

  @Override
  public Object call() {
    s<g_2> result;
    if (b_4.w_2) {
      final Context context = b_4.getContext();
      result = h_2.e(context, a, h_2.h(context, a));
    } else {
      result = h_2.e(b_4.getContext(), a, null);
    }
    return result;
  }
}
