/*
 * Serializable wrapper around a private PlaceBean list with no accessors.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;
import java.util.List;

public class MyBean  implements Serializable {
    private List<PlaceBean> neam;
}
