/*
 * Holds the owner name and address for a property certificate plus two photo files; it has no
 * methods.
 */
package com.elsavel.dorviren.model.params;

import java.io.File;

public class RealEstateCertificationParams {

    public String propertyName;//房产证姓名
    public String propertyLocation;//房产地址
    public File photo1;
    public File photo2;

}
