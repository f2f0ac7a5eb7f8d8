/*
 * Plays a bundled video while the activity is visible. Each resume sets the video source and a
 * prepared listener and then starts playback, and destroy stops playback before the base teardown.
 */
package com.norlatia.falciabla.ui.repair;

import android.net.Uri;

import app.databinding.ActivityRepairBinding;
import app.ui.repair.LoopingMusicListener;
import app.ui.repair.RepairActivityBase;

import com.norlatia.falciabla.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ActivityRepair extends RepairActivityBase {
   public final int layoutId;
   /**
    * Deferred because getPackageName needs the activity's base context, which is not yet attached
    * during construction; the URI is built once, on the first resume.
    */
   public final Lazy videoUri;

   public ActivityRepair() {
      this.layoutId = R.layout.activity_repair;
      final ActivityRepair self = this;
      this.videoUri = LazyKt.lazy(new Function0<Uri>() {
         @Override
         public Uri invoke() {
            return Uri.parse("android.resource://" + self.getPackageName() + "/raw/" + R.raw.intro_video);
         }
      });
   }

   @Override
   public int getLayoutResId() {
      return this.layoutId;
   }

   @Override
   public void onDestroy() {
      ((ActivityRepairBinding)this.getBinding()).videoView.pause();
      ((ActivityRepairBinding)this.getBinding()).videoView.stopPlayback();
      // Playback is paused and stopped before the base teardown runs.
      super.onDestroy();
   }

   @Override
   public void onResume() {
      ((ActivityRepairBinding)this.getBinding()).videoView.setVideoURI((Uri)this.videoUri.getValue());
      ((ActivityRepairBinding)this.getBinding()).videoView.setOnPreparedListener(LoopingMusicListener.INSTANCE);
      ((ActivityRepairBinding)this.getBinding()).videoView.start();
      super.onResume();
   }
}
