/*
 * An empty model class with no fields or methods, so it holds no state.
 */
package com.melnoro.baseapp.shoppingCar.model;

public class Commodity
{
}
