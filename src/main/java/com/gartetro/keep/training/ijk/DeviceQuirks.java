/*
 * Decides once, when the class loads, whether the running device appears in either of two fixed
 * lists: one matched against the model name alone, the other against manufacturer and model joined
 * by an underscore. The result is kept in a single public static flag for other code to read.
 */
package com.gartetro.keep.training.ijk;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class DeviceQuirks {

    // Set by the static blocks below; true if either check matches.
    public static boolean isKnownDevice = false;

    static {
        // Entries here are compared to Build.MODEL alone, exactly and case-sensitively.
        List<String> models = new ArrayList<>();
        models.add("GT-S6812i");
        models.add("SM-W2014");
        models.add("GT-S7568");

        isKnownDevice = matchesModel(models);
    }


    static {
        List<String> manufacturerModel = new ArrayList<>();
        manufacturerModel.add("HUAWEI_M321");
        manufacturerModel.add("HUAWEI_M311");
        manufacturerModel.add("HUAWEI_M330");
        manufacturerModel.add("HUAWEI_HiTV-M1");
        manufacturerModel.add("SHARP_LCD-UF30A");
        manufacturerModel.add("SHARP_LCD-UD30A");
        manufacturerModel.add("SHARP_LCD-xxCAE5A");
        manufacturerModel.add("SHARP_LCD-xxCAE5A-B");
        manufacturerModel.add("PANASONIC_DX00C");
        manufacturerModel.add("LENOVO_AQUOS 50S1");
        manufacturerModel.add("TV_BAOFENG_TV AML_T866");
        manufacturerModel.add("Hisense_VIDAA_TV");
        manufacturerModel.add("unknown_konka KKHi3751AV500");
        manufacturerModel.add("Tmall_MagicBox1s_Plus");
        manufacturerModel.add("Hisilicon_UNT400B3");

        // Static blocks run in source order, so this assignment decides the final value. A device
        // found only in the models list above stays true.
        isKnownDevice = isKnownDevice || matchesManufacturerModel(manufacturerModel);
    }

    private static boolean matchesModel(List<String> models) {
        // Stops at the first match; an empty list gives false.
        for (String model : models) {
            if (Build.MODEL.equals(model)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesManufacturerModel(List<String> manufacturerModels) {
        for (String manufacturerModel : manufacturerModels) {
            // The join happens before comparing, so manufacturer "HUAWEI" with model "M321" gives
            // "HUAWEI_M321", and an entry with extra underscores such as "Hisense_VIDAA_TV"
            // matches any split of it between the two fields.
            if ((Build.MANUFACTURER + '_' + Build.MODEL).equals(manufacturerModel)) {
                return true;
            }
        }
        return false;
    }
}
