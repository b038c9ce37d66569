package com.zy.qudadid.model;

/**
 * A row of the referral list (FindTuijianAdapter); no caller reads a field of it.
 */
public class Carer {
}
