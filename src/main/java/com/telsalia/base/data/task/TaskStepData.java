/*
 * Describes one step or comment item as a flat set of text fields, each with a plain getter and
 * setter that store and return the value as given, with no checks, copies or defaults beyond null.
 */
package com.telsalia.base.data.task;

public class TaskStepData {

    /**
     * All fields are Strings, numeric-looking ones included. Since step_index is text, ordering
     * steps by it compares characters unless it is parsed first, which puts "10" before "2".
     */
    private String step_id;
    private String task_id;
    private String step_index;
    private String step_type;
    private String step_text;
    /**
     * Stored separately from step_text; setting one leaves the other untouched.
     */
    private String step_text_submit;
    private String step_name;
    /**
     * imageUri and collectImageUri are two unrelated slots, and neither getter falls back to the
     * other when its own value is null.
     */
    private String imageUri;
    private String collectImageUri;
    /**
     * isEdit is a String, not a boolean, so any flag test must compare text and allow for null.
     */
    private String isEdit;
    private String create_time;
    private String grade;
    private String comment;
    private String u_uid;
    private String u_app_code;

    public String getU_uid() {
        return u_uid;
    }

    public void setU_uid(String u_uid) {
        this.u_uid = u_uid;
    }

    public String getU_app_code() {
        return u_app_code;
    }

    public void setU_app_code(String u_app_code) {
        this.u_app_code = u_app_code;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStep_index() {
        return step_index;
    }

    public void setStep_index(String step_index) {
        this.step_index = step_index;
    }

    public String getStep_type() {
        return step_type;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_text() {
        return step_text;
    }

    public void setStep_text(String step_text) {
        this.step_text = step_text;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getCollectImageUri() {
        return collectImageUri;
    }

    public void setCollectImageUri(String collectImageUri) {
        this.collectImageUri = collectImageUri;
    }

    public String getStep_text_submit() {
        return step_text_submit;
    }

    public void setStep_text_submit(String step_text_submit) {
        this.step_text_submit = step_text_submit;
    }
}
