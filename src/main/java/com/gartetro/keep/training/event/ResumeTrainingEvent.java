/*
 * Empty class without any fields or methods; it carries no data.
 */
package com.gartetro.keep.training.event;

public class ResumeTrainingEvent {
}
