/*
 * Common contract through which owners release each view model's held references.
 */
package com.zenmelio.viewmodel;

public interface ViewModel {
    public void destroy();
}
