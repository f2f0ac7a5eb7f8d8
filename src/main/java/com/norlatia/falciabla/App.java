/*
 * Process-wide shared state that screens read and write through these public fields. The values
 * survive screen changes but live only in memory, so they are gone when the process ends.
 */
package com.norlatia.falciabla;

import app.di.CoffeeApplication;

import com.norlatia.falciabla.model.response.ResponseHomeSettings;
import com.norlatia.falciabla.model.response.ResponseUser;
import com.norlatia.falciabla.model.response.ResponseUserInfo;

import easystore.EasyStore;

import java.util.ArrayList;

/**
 * The application: CoffeeApplication builds the component and injects the store; the fields
 * cache what the screens share.
 */
public class App extends CoffeeApplication {
    public EasyStore preferenceStore;

    public ResponseHomeSettings homeSettings;

    public ResponseUser user;

    public ArrayList<ResponseUserInfo> userInfo;

    /** Deep link handed on from a push message through the splash to ActivityMain. */
    public String intentExtra;
}
