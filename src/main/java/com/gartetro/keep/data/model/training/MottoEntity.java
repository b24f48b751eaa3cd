/*
 * Response that can carry one motto in data or several in dataList, each with id, author and
 * content.
 */
package com.gartetro.keep.data.model.training;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class MottoEntity extends CommonResponse {

	private MottoData data;

    /**
     * WorkoutDynamicData also reuses the MottoData type.
     */
    private List<MottoData> dataList;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class MottoData {
		private String _id;
		private String author;
		private String content;
	}
}
