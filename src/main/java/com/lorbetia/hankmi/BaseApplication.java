/*
 * An Application subclass that adds nothing to Application's own behavior.
 */
package com.lorbetia.hankmi;

import android.app.Application;

public class BaseApplication extends Application {}
