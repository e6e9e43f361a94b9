/*
 * Wraps a list of operations under the operations key, each parsed as OperationCloud's inner type
 * rather than the outer wrapper.
 */
package es.sw.caminotool.data.cloud;

import java.util.List;

public class OperationsCloud {
    private List<OperationCloud.OperationInnerCloud> operations;

    public OperationsCloud(List<OperationCloud.OperationInnerCloud> operations) {
        this.operations = operations;
    }

    public List<OperationCloud.OperationInnerCloud> getOperations() {
        return operations;
    }
}
