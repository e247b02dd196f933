package tr.com.privolix.arabee.datamodule.domain.general
