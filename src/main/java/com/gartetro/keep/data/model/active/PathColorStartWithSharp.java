package com.gartetro.keep.data.model.active;

import lombok.Getter;

/**
 * Track colours as "#RRGGBB" strings.
 */
@Getter
public class PathColorStartWithSharp {
    private String fastColor;
    private String normalColor;
    private String slowColor;
}
