/**
 * Wire types of the QueryManagement service, version 2012-02.
 */
@XmlSchema(namespace = "http://velsatec.com/Schemas/Internal/CbaExt/2012-02/QueryManagement", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
