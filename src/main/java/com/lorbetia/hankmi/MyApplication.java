/*
 * Application subclass that adds no members to BaseApplication.
 */
package com.lorbetia.hankmi;

 public class MyApplication extends BaseApplication {}
