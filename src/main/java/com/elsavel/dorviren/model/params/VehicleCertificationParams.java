/*
 * Carries a vehicle's brand, model and driving-licence photo file for certification.
 */
package com.elsavel.dorviren.model.params;

import java.io.File;

public class VehicleCertificationParams {
    public String vehicleBrands;//车品牌
    public String vehicleType;//车型
    public File photo1;//行驶证照片
}
