Scenario: a request on a file imported as an internal service

Given an external <fileName> available in <directory>
Given a filetransfer component <componentName> configured on <nodeName>
                  imports this file as an internal service
                  <interfaceName>,<serviceName>,<endpointName>
When a request is received by this internal service with <operationName>,
                 the flow instance id <flowInstanceId> and the previous step id <previousStepId>

Examples:
|fileName|directory|componentName|nodeName|interfaceName|serviceName|endpointName|operationName|flowInstanceId|previousStepId|
|get.xml|target/stories/get|petals-bc-filetransfer|node1|{http://pns1/}interfaceName1|{http://pns1/}serviceName1|endpointName1|{http://petals.ow2.org/components/filetransfer/version-3}get|flow-1|step-1|
|del.xml|target/stories/del|petals-bc-filetransfer|node1|{http://pns1/}interfaceName1|{http://pns1/}serviceName1|endpointName1|{http://petals.ow2.org/components/filetransfer/version-3}del|flow-2|step-2|

Scenario: a request payload processed by an internal service

Given a component configured on this node
        so that an internal service is bound to process
        a request payload
When an InOnly or InOut request is received by this internal service
When a valid InOut request is received and processed by this internal service
