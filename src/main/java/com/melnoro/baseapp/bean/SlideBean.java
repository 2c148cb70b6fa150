/*
 * Declares an empty type with no fields and no methods of its own.
 */
package com.melnoro.baseapp.bean;

public class SlideBean  {
}
