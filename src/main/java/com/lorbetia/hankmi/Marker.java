/*
 * Empty marker annotation with default class retention, so reflection cannot see it.
 */
package com.lorbetia.hankmi;

public @interface Marker {}
