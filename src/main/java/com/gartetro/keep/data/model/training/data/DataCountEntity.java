/*
 * Wraps a paged statistics reply: the CommonResponse fields plus a data object holding a lastPage
 * flag and a list of DataSingleSumContent summaries.
 */
package com.gartetro.keep.data.model.training.data;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class DataCountEntity extends CommonResponse implements Serializable {

    private DataEntity data;

    /**
     * Lombok names the getter for the primitive lastPage isLastPage(); only getters are generated
     * here.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataEntity implements Serializable {

        private boolean lastPage;
        private List<DataSingleSumContent> data;
    }
}
